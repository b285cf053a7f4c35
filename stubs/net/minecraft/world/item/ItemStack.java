// Stand-in of Minecraft's item stack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.Component;

public final class ItemStack {

	public static final ItemStack EMPTY = new ItemStack(new Item("air"), 0);

	private final Item item;
	private int count;
	private final Map<Object, Object> components = new HashMap<>();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Looks only at the count, whereas Minecraft also treats any air stack as empty.
	 */
	public boolean isEmpty() {
		return count <= 0;
	}

	public boolean is(Item other) {
		return item == other;
	}

	public boolean has(Object type) {
		return components.containsKey(type);
	}

	public void set(Object type, Object value) {
		components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(Object type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public Component getHoverName() {
		return Component.literal(item.name);
	}

	/**
	 * Copies even an empty stack; Minecraft returns EMPTY instead.
	 */
	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	@Override
	public String toString() {
		return count + " " + item.name;
	}
}
