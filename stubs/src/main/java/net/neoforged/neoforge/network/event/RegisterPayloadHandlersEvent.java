// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Stand-in for the host (NeoForge) API: posted on each mod bus after the registries, so the mod can
 * register its payload types with their codecs and handlers.
 */
public class RegisterPayloadHandlersEvent extends Event {
    public PayloadRegistrar registrar(String version) {
        return new PayloadRegistrar(version);
    }
}
