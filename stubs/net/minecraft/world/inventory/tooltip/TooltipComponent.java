// Stand-in of Minecraft's tooltip data element.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
