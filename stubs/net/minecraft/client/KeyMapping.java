// Stand-in of Minecraft's key mapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {

	public record Category(Identifier id) {
	}

	private final String name;
	private final Category category;
	private InputConstants.Key key;

	public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
		this.name = name;
		this.key = new InputConstants.Key(keyCode);
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public Category getCategory() {
		return category;
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public void setKey(InputConstants.Key key) {
		this.key = key;
	}

	/**
	 * Checks the held-key set; Minecraft instead reads a flag updated by key events.
	 */
	public boolean isDown() {
		return InputConstants.HELD.contains(key.getValue());
	}
}
