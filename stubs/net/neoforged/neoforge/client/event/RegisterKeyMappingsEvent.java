// Stand-in of NeoForge's key mapping registration event.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {

	public final List<KeyMapping> mappings = new ArrayList<>();

	/**
	 * Records nothing in this stub; NeoForge registers the category.
	 */
	public void registerCategory(KeyMapping.Category category) {
	}

	public void register(KeyMapping mapping) {
		mappings.add(mapping);
	}
}
