// Stand-in of Minecraft's bundle item.
package net.minecraft.world.item;

public class BundleItem extends Item {

	public BundleItem(String name) {
		super(name);
	}
}
