/*
 * Decides whether a stack can be previewed and builds its contents as a fixed 27-slot list.
 * Shulker boxes read their container component, bundles read their bundle contents, and an ender
 * chest item reads the local player's ender chest inventory. resolve checks for a shulker box
 * first, then an ender chest, then a bundle. It returns null when there is nothing to show, which
 * callers treat as no preview.
 */
package com.tordaren.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.ShulkerBoxBlock;

import org.jspecify.annotations.Nullable;

/** Resolves peek contents for shulkers, bundles, and the player's ender chest. */
public final class PeekContents {

	/**
	 * COLUMNS and ROWS also set the tooltip grid size, so every list built here has exactly
	 * SLOT_COUNT = 27 entries.
	 */
	public static final int COLUMNS = 9;
	public static final int ROWS = 3;
	public static final int SLOT_COUNT = COLUMNS * ROWS;

	private PeekContents() {
		// Utility class
	}

	public static boolean isPeekable(ItemStack stack) {
		if (stack.isEmpty()) {
			return false;
		}
		return isShulkerBox(stack) || isEnderChest(stack) || isBundle(stack);
	}

	public static boolean isShulkerBox(ItemStack stack) {
		return stack.getItem() instanceof BlockItem blockItem
				&& blockItem.getBlock() instanceof ShulkerBoxBlock;
	}

	public static boolean isEnderChest(ItemStack stack) {
		return stack.is(Items.ENDER_CHEST);
	}

	public static boolean isBundle(ItemStack stack) {
		return stack.getItem() instanceof BundleItem;
	}

	public static @Nullable NonNullList<ItemStack> resolve(ItemStack stack, @Nullable Player player) {
		if (isShulkerBox(stack)) {
			return fromShulker(stack);
		}
		if (isEnderChest(stack)) {
			return fromEnderChest(player);
		}
		if (isBundle(stack)) {
			return fromBundle(stack);
		}
		return null;
	}

	private static @Nullable NonNullList<ItemStack> fromShulker(ItemStack stack) {
		// A box that still carries a loot table but no stored contents returns null, so no grid is
		// shown rather than an empty one.
		if (stack.has(DataComponents.CONTAINER_LOOT) && !stack.has(DataComponents.CONTAINER)) {
			return null;
		}
		ItemContainerContents contents = stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
		NonNullList<ItemStack> slots = emptySlots();
		// Only the first 27 stored slots are copied; if there are fewer, the rest stay
		// ItemStack.EMPTY from emptySlots.
		int limit = Math.min(SLOT_COUNT, contents.getSlots());
		for (int i = 0; i < limit; i++) {
			slots.set(i, contents.getStackInSlot(i));
		}
		return slots;
	}

	private static @Nullable NonNullList<ItemStack> fromEnderChest(@Nullable Player player) {
		// Without a player there is no ender chest to read, so resolve returns null.
		if (player == null) {
			return null;
		}
		PlayerEnderChestContainer ender = player.getEnderChestInventory();
		NonNullList<ItemStack> slots = emptySlots();
		for (int i = 0; i < SLOT_COUNT; i++) {
			slots.set(i, ender.getItem(i).copy());
		}
		return slots;
	}

	private static NonNullList<ItemStack> fromBundle(ItemStack stack) {
		BundleContents contents = stack.getOrDefault(DataComponents.BUNDLE_CONTENTS, BundleContents.EMPTY);
		NonNullList<ItemStack> slots = emptySlots();
		List<ItemStack> items = new ArrayList<>();
		contents.itemCopyStream().forEach(items::add);
		// Bundle items fill the slots in stream order from index 0, and anything past 27 is cut
		// off: for example, 30 items show only the first 27.
		int limit = Math.min(SLOT_COUNT, items.size());
		for (int i = 0; i < limit; i++) {
			slots.set(i, items.get(i));
		}
		return slots;
	}

	private static NonNullList<ItemStack> emptySlots() {
		return NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
	}
}
