// Stand-in of Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.PlayerEnderChestContainer;

public class Player {

	private final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();

	public PlayerEnderChestContainer getEnderChestInventory() {
		return enderChest;
	}
}
