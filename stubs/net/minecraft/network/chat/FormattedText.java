// Stand-in of Minecraft's formatted text.
package net.minecraft.network.chat;

public interface FormattedText {
}
