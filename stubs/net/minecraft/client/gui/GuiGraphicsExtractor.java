// Stand-in of Minecraft's GUI drawing: prints what it draws, one line a call.
package net.minecraft.client.gui;

import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {

	public void fill(int x1, int y1, int x2, int y2, int color) {
		System.out.println("    fill " + x1 + "," + y1 + " " + x2 + "," + y2);
	}

	public void text(Font font, Object text, int x, int y, int color, boolean shadow) {
		System.out.println("    text \"" + text + "\" at " + x + "," + y);
	}

	public void item(ItemStack stack, int x, int y, int seed) {
		System.out.println("    item " + stack + " at " + x + "," + y);
	}

	public void itemDecorations(Font font, ItemStack stack, int x, int y, String... text) {
	}
}
