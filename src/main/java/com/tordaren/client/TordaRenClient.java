/*
 * Registers the peek key and the tooltip renderer factory on the mod event bus, and reports
 * whether the peek key is held. init has to add its listeners to that bus before the registration
 * events fire, or neither registration takes effect.
 */
package com.tordaren.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.tordaren.TordaRen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

public final class TordaRenClient {

	public static final KeyMapping.Category CATEGORY = new KeyMapping.Category(
			Identifier.fromNamespaceAndPath(TordaRen.MOD_ID, "controls"));

	public static final KeyMapping PEEK_KEY = new KeyMapping(
			"key.tordaren.peek",
			InputConstants.Type.KEYSYM,
			GLFW.GLFW_KEY_LEFT_SHIFT,
			CATEGORY);

	private TordaRenClient() {
		// Utility class
	}

	public static void init(IEventBus modEventBus) {
		modEventBus.addListener(TordaRenClient::registerKeyMappings);
		modEventBus.addListener(TordaRenClient::registerTooltipFactories);
	}

	private static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// PEEK_KEY refers to CATEGORY, so the category is registered together with it.
		event.registerCategory(CATEGORY);
		event.register(PEEK_KEY);
	}

	private static void registerTooltipFactories(RegisterClientTooltipComponentFactoriesEvent event) {
		// Maps each PeekTooltipComponent that the handler adds to a ClientPeekTooltip, which draws
		// it.
		event.register(PeekTooltipComponent.class, ClientPeekTooltip::new);
	}

	/** True whenever the peek key is pressed (default Left Shift); a shift binding accepts either shift key. */
	public static boolean isPeekKeyDown() {
		if (isBoundToShift(PEEK_KEY)) {
			return minecraft().hasShiftDown();
		}
		// Any binding other than shift is checked through the mapping's own pressed state.
		return PEEK_KEY.isDown();
	}

	private static boolean isBoundToShift(KeyMapping mapping) {
		// Left and Right Shift both count here, so binding either one switches isPeekKeyDown to
		// the client's shift check.
		int value = mapping.getKey().getValue();
		return value == GLFW.GLFW_KEY_LEFT_SHIFT
				|| value == GLFW.GLFW_KEY_RIGHT_SHIFT;
	}

	public static Minecraft minecraft() {
		return Minecraft.getInstance();
	}
}
