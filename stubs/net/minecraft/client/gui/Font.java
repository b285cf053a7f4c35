// Stand-in of Minecraft's font: 6 pixels a character.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {

	public int width(FormattedText text) {
		return text.toString().length() * 6;
	}
}
