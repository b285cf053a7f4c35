// Stand-in of Minecraft's block item.
package net.minecraft.world.item;

public class BlockItem extends Item {

	private final Object block;

	public BlockItem(Object block, String name) {
		super(name);
		this.block = block;
	}

	public Object getBlock() {
		return block;
	}
}
