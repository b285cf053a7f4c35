/*
 * Draws a container preview inside an item tooltip: a fixed 9-by-3 grid showing every slot, then
 * one row per non-empty stack with its icon, name and count. The constructor collects the
 * non-empty stacks once. The size methods and both drawing passes share the same constants, so the
 * height reported by getHeight matches where extractImage places icons and extractText places
 * labels.
 */
package com.tordaren.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/** 9×3 slot grid panel followed by one line per non-empty stack. */
public final class ClientPeekTooltip implements ClientTooltipComponent {

	/**
	 * Each cell is 18 pixels, but the slot background is filled 17 wide, which leaves a 1-pixel
	 * gap between neighbouring cells and puts the 16-pixel item at a 1-pixel inset.
	 */
	private static final int CELL = 18;
	private static final int GRID_PAD = 2;
	private static final int ICON = 16;
	private static final int LIST_ROW = 18;
	private static final int LIST_GAP = 4;
	private static final int ICON_TEXT_GAP = 4;

	private static final int PANEL = 0xF0101010;
	private static final int SLOT = 0x558B8B8B;
	private static final int SLOT_EMPTY = 0x338B8B8B;
	private static final int NAME_COLOR = 0xFFFCFCFC;
	private static final int COUNT_COLOR = 0xFFA0A0A0;

	private final NonNullList<ItemStack> slots;
	private final List<ItemStack> nonEmpty;

	public ClientPeekTooltip(PeekTooltipComponent component) {
		this.slots = component.slots();
		this.nonEmpty = new ArrayList<>();
		for (ItemStack stack : slots) {
			if (!stack.isEmpty()) {
				nonEmpty.add(stack);
			}
		}
	}

	/**
	 * With 9 columns the grid is 2*2 + 9*18 = 166 pixels wide, and gridHeight gives 2*2 + 3*18 =
	 * 58 for 3 rows.
	 */
	private int gridWidth() {
		return GRID_PAD * 2 + PeekContents.COLUMNS * CELL;
	}

	private int gridHeight() {
		return GRID_PAD * 2 + PeekContents.ROWS * CELL;
	}

	/**
	 * With no list rows there is no gap either; three stacks add 4 + 3*18 = 58 pixels.
	 */
	private int listHeight() {
		if (nonEmpty.isEmpty()) {
			return 0;
		}
		return LIST_GAP + nonEmpty.size() * LIST_ROW;
	}

	@Override
	public int getWidth(Font font) {
		// The width is the larger of the 166-pixel grid and the widest list row, measured with the
		// same label that lineLabel builds.
		int width = gridWidth();
		for (ItemStack stack : nonEmpty) {
			int lineWidth = ICON + ICON_TEXT_GAP + font.width(lineLabel(stack));
			width = Math.max(width, lineWidth);
		}
		return width;
	}

	@Override
	public int getHeight(Font font) {
		return gridHeight() + listHeight();
	}

	@Override
	public void extractText(GuiGraphicsExtractor graphics, Font font, int x, int y) {
		int listY = y + gridHeight() + LIST_GAP;
		for (int i = 0; i < nonEmpty.size(); i++) {
			ItemStack stack = nonEmpty.get(i);
			int textX = x + ICON + ICON_TEXT_GAP;
			// (18 - 8) / 2 = 5 drops the text 5 pixels into its 18-pixel row, while icons in
			// extractImage use (18 - 16) / 2 = 1.
			int textY = listY + i * LIST_ROW + (LIST_ROW - 8) / 2;
			Component name = stack.getHoverName();
			graphics.text(font, name, textX, textY, NAME_COLOR, true);
			// A single item shows only its name; otherwise the grey count is placed 4 pixels past
			// the name's rendered width.
			if (stack.getCount() != 1) {
				String count = "×" + stack.getCount();
				int countX = textX + font.width(name) + 4;
				graphics.text(font, count, countX, textY, COUNT_COLOR, false);
			}
		}
	}

	@Override
	public void extractImage(Font font, int x, int y, int w, int h, GuiGraphicsExtractor graphics) {
		drawGrid(font, x, y, graphics);
		int listY = y + gridHeight() + LIST_GAP;
		for (int i = 0; i < nonEmpty.size(); i++) {
			ItemStack stack = nonEmpty.get(i);
			int iconY = listY + i * LIST_ROW + (LIST_ROW - ICON) / 2;
			graphics.item(stack, x, iconY, i);
			graphics.itemDecorations(font, stack, x, iconY, "");
		}
	}

	private void drawGrid(Font font, int x, int y, GuiGraphicsExtractor graphics) {
		int width = gridWidth();
		int height = gridHeight();
		graphics.fill(x, y, x + width, y + height, PANEL);
		int originX = x + GRID_PAD;
		int originY = y + GRID_PAD;
		for (int row = 0; row < PeekContents.ROWS; row++) {
			for (int col = 0; col < PeekContents.COLUMNS; col++) {
				int index = row * PeekContents.COLUMNS + col;
				int slotX = originX + col * CELL;
				int slotY = originY + row * CELL;
				// Indexes past the end of the list draw as empty cells, so a shorter list still
				// fills all 27 cells.
				ItemStack stack = index < slots.size() ? slots.get(index) : ItemStack.EMPTY;
				graphics.fill(slotX, slotY, slotX + CELL - 1, slotY + CELL - 1, stack.isEmpty() ? SLOT_EMPTY : SLOT);
				if (!stack.isEmpty()) {
					graphics.item(stack, slotX + 1, slotY + 1, index);
					graphics.itemDecorations(font, stack, slotX + 1, slotY + 1);
				}
			}
		}
	}

	private static Component lineLabel(ItemStack stack) {
		if (stack.getCount() == 1) {
			return stack.getHoverName();
		}
		return Component.empty().append(stack.getHoverName()).append(" ×" + stack.getCount());
	}
}
