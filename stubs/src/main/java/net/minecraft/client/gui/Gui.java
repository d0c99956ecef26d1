// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.ChatComponent;

/**
 * Stand-in for the host (Minecraft) API: the in-game overlay; here only its chat.
 */
public class Gui {
    private final ChatComponent chat = new ChatComponent();

    public ChatComponent getChat() {
        return chat;
    }
}
