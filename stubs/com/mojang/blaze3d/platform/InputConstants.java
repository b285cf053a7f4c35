// Stand-in of Mojang's keyboard input, with the keys held.
package com.mojang.blaze3d.platform;

import java.util.*;

public final class InputConstants {

	public static final Set<Integer> HELD = new HashSet<>();

	public enum Type {
		KEYSYM
	}

	public record Key(int value) {
		public int getValue() {
			return value;
		}
	}
}
