// Stand-in of Minecraft's chat component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.contents.TranslatableContents;

public class Component implements FormattedText {

	private final Object contents;
	private final List<Component> siblings = new ArrayList<>();

	private Component(Object contents) {
		this.contents = contents;
	}

	public static Component empty() {
		return literal("");
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	public static Component translatable(String key, Object... args) {
		return new Component(new TranslatableContents(key, args));
	}

	public Component append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public Component append(String text) {
		return append(literal(text));
	}

	public Object getContents() {
		return contents;
	}

	public List<Component> getSiblings() {
		return siblings;
	}

	@Override
	public String toString() {
		// Concatenates contents and siblings as text; Minecraft's component toString gives a debug
		// form instead, with getString for plain text.
		return contents + String.join("", siblings.stream().map(Component::toString).toList());
	}
}
