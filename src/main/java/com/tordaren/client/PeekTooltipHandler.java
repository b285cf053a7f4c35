/*
 * Adds the peek preview to item tooltips while the peek key is held. onItemTooltip drops the
 * vanilla container-count lines from shulker box and ender chest text. onGatherTooltipComponents
 * resolves the contents, removes bundle previews, earlier peek grids and count lines, then inserts
 * a new grid after the first tooltip element. Both handlers return early when the key is up, so
 * normal tooltips are left unchanged.
 */
package com.tordaren.client;

import com.mojang.datafixers.util.Either;
import com.tordaren.TordaRen;

import java.util.Iterator;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.BundleTooltip;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = TordaRen.MOD_ID, value = Dist.CLIENT)
public final class PeekTooltipHandler {

	private PeekTooltipHandler() {
		// Utility class
	}

	/** Strip vanilla "contains X items" lines from shulker and ender chest tooltips while peeking. */
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		if (!TordaRenClient.isPeekKeyDown()) {
			return;
		}
		ItemStack stack = event.getItemStack();
		if (!PeekContents.isShulkerBox(stack) && !PeekContents.isEnderChest(stack)) {
			return;
		}
		event.getToolTip().removeIf(PeekTooltipHandler::isVanillaContainerListing);
	}

	@SubscribeEvent
	public static void onGatherTooltipComponents(RenderTooltipEvent.GatherComponents event) {
		if (!TordaRenClient.isPeekKeyDown()) {
			return;
		}
		ItemStack stack = event.getItemStack();
		if (!PeekContents.isPeekable(stack)) {
			return;
		}
		// player may be null, in which case an ender chest resolves to null and the tooltip is
		// left as is.
		Player player = TordaRenClient.minecraft().player;
		NonNullList<ItemStack> slots = PeekContents.resolve(stack, player);
		if (slots == null) {
			return;
		}

		List<Either<FormattedText, TooltipComponent>> elements = event.getTooltipElements();
		stripReplacedComponents(elements);

		PeekTooltipComponent peek = new PeekTooltipComponent(slots);
		// Index 1 places the grid just below the first element; if the list is empty, the grid
		// goes at index 0.
		int insertAt = Math.min(1, elements.size());
		elements.add(insertAt, Either.right(peek));
		// Raises the width limit to at least 180, which is wider than the 166-pixel grid.
		event.setMaxWidth(Math.max(event.getMaxWidth(), 180));
	}

	private static void stripReplacedComponents(List<Either<FormattedText, TooltipComponent>> elements) {
		Iterator<Either<FormattedText, TooltipComponent>> it = elements.iterator();
		while (it.hasNext()) {
			Either<FormattedText, TooltipComponent> either = it.next();
			if (either.right().isPresent()) {
				TooltipComponent component = either.right().get();
				if (component instanceof BundleTooltip || component instanceof PeekTooltipComponent) {
					it.remove();
				}
				// Any other image component is kept; only text entries are checked for count lines
				// below.
				continue;
			}
			if (either.left().isPresent() && isVanillaContainerListing(either.left().get())) {
				it.remove();
			}
		}
	}

	/**
	 * Matches a component whose own translation key is one of the two container listing keys. For
	 * a component that is not translatable, it instead searches its siblings recursively.
	 */
	private static boolean isVanillaContainerListing(FormattedText text) {
		if (text instanceof Component component) {
			if (component.getContents() instanceof TranslatableContents translatable) {
				String key = translatable.getKey();
				return key.equals("item.container.item_count") || key.equals("item.container.more_items");
			}
			for (Component sibling : component.getSiblings()) {
				if (isVanillaContainerListing(sibling)) {
					return true;
				}
			}
		}
		return false;
	}
}
