package com.tordaren.client;

import net.minecraft.core.NonNullList;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

/** Custom tooltip component injected into the vanilla item tooltip for peekable containers. */
public record PeekTooltipComponent(NonNullList<ItemStack> slots) implements TooltipComponent {
}
