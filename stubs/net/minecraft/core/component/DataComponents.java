// Stand-in of Minecraft's item data component types.
package net.minecraft.core.component;

public final class DataComponents {

	public static final Object CONTAINER = new Object();
	public static final Object CONTAINER_LOOT = new Object();
	public static final Object BUNDLE_CONTENTS = new Object();
}
