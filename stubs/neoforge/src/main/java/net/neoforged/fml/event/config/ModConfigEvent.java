// Stand-in for NeoForge's ModConfigEvent, concrete so that the bus takes listeners on it.
package net.neoforged.fml.event.config;

import net.neoforged.bus.api.Event;

public class ModConfigEvent extends Event {
}
