// Stand-in of the Minecraft client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.world.entity.player.Player;

import org.lwjgl.glfw.GLFW;

public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	public Player player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/**
	 * Reads the held-key set, not the window's key state.
	 */
	public boolean hasShiftDown() {
		return InputConstants.HELD.contains(GLFW.GLFW_KEY_LEFT_SHIFT) || InputConstants.HELD.contains(GLFW.GLFW_KEY_RIGHT_SHIFT);
	}
}
