/*
 * Client-only mod entry point: the loader passes in the mod event bus, which is handed to
 * TordaRenClient.init so the key and tooltip registration listeners attach before the ready
 * message is logged.
 */
package com.tordaren;

import com.mojang.logging.LogUtils;
import com.tordaren.client.TordaRenClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(value = TordaRen.MOD_ID, dist = Dist.CLIENT)
public class TordaRen {

	public static final String MOD_ID = "tordaren";
	private static final Logger LOGGER = LogUtils.getLogger();

	public TordaRen(IEventBus modBus) {
		TordaRenClient.init(modBus);
		LOGGER.info("Shulker Box Peek ready — hold the peek key over containers to preview contents.");
	}
}
