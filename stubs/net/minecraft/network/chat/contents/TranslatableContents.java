// Stand-in of Minecraft's translatable contents, shown untranslated.
package net.minecraft.network.chat.contents;

import java.util.Arrays;

public record TranslatableContents(String key, Object... args) {

	public String getKey() {
		return key;
	}

	@Override
	public String toString() {
		return key + Arrays.toString(args);
	}
}
