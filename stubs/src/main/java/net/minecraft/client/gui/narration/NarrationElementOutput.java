// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui.narration;

/**
 * Stand-in for the host (Minecraft) API: where a widget puts its text for the screen reader. The
 * stand-in has no screen reader, so nothing is collected.
 */
public interface NarrationElementOutput {
}
