// Stand-in of Minecraft's drawn tooltip element.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface ClientTooltipComponent {

	int getWidth(Font font);

	int getHeight(Font font);

	void extractText(GuiGraphicsExtractor graphics, Font font, int x, int y);

	void extractImage(Font font, int x, int y, int width, int height, GuiGraphicsExtractor graphics);
}
