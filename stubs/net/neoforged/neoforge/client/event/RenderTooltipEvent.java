// Stand-in of NeoForge's tooltip render events.
package net.neoforged.neoforge.client.event;

import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class RenderTooltipEvent {

	/**
	 * Unlike NeoForge's GatherComponents, this one cannot be cancelled and holds no screen size.
	 */
	public static class GatherComponents extends Event {

		private final ItemStack itemStack;
		private final List<Either<FormattedText, TooltipComponent>> tooltipElements;
		private int maxWidth;

		public GatherComponents(ItemStack itemStack, List<Either<FormattedText, TooltipComponent>> tooltipElements, int maxWidth) {
			this.itemStack = itemStack;
			this.tooltipElements = tooltipElements;
			this.maxWidth = maxWidth;
		}

		public ItemStack getItemStack() {
			return itemStack;
		}

		public List<Either<FormattedText, TooltipComponent>> getTooltipElements() {
			return tooltipElements;
		}

		public int getMaxWidth() {
			return maxWidth;
		}

		public void setMaxWidth(int maxWidth) {
			this.maxWidth = maxWidth;
		}
	}
}
