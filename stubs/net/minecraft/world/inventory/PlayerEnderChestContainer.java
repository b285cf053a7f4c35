// Stand-in of Minecraft's ender chest inventory.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class PlayerEnderChestContainer {

	private final NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	/**
	 * Stores the stack with no change notice, unlike Minecraft's container.
	 */
	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
	}
}
