// Stand-in of NeoForge's physical side.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT
}
