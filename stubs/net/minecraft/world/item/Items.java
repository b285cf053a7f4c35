// Stand-in of Minecraft's item registry.
package net.minecraft.world.item;

public final class Items {

	public static final Item ENDER_CHEST = new Item("ender_chest");
}
