// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Stand-in for the host (Minecraft) API: a screen showing a menu in a panel of
 * {@code imageWidth x imageHeight} centred in the window. Closing it closes the menu on both sides.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final T menu;
    protected final Component playerInventoryTitle;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    protected int titleLabelX = 8;
    protected int titleLabelY = 6;
    protected int inventoryLabelX = 8;
    protected int inventoryLabelY;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
        this.playerInventoryTitle = playerInventory.getDisplayName();
        // The inventory title sits just above the 3x9 inventory rows at the bottom of the panel.
        this.inventoryLabelY = imageHeight - 94;
    }

    /** Centres the panel in the window. */
    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    /** The panel background (window coordinates), the widgets, then the labels (panel coordinates). */
    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBg(graphics, partialTick, mouseX, mouseY);
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.translate(leftPos, topPos);
        renderLabels(graphics, mouseX, mouseY);
        graphics.translate(-leftPos, -topPos);
    }

    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /** Draws the title and the inventory title, in panel coordinates. */
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(font, title, titleLabelX, titleLabelY, 0x404040, false);
        graphics.drawString(font, playerInventoryTitle, inventoryLabelX, inventoryLabelY, 0x404040, false);
    }

    /**
     * Draws the tooltip of the widget under the pointer, if it has one: a dark box with the text,
     * just right of and above the pointer.
     */
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        for (GuiEventListener child : children()) {
            if (child instanceof AbstractWidget widget && widget.isMouseOver(mouseX, mouseY)
                    && widget.getTooltip() != null) {
                String[] lines = widget.getTooltip().getMessage().getString().split("\n");
                int boxWidth = 0;
                for (String line : lines) {
                    boxWidth = Math.max(boxWidth, font.width(line));
                }
                int x = mouseX + 12;
                int y = mouseY - 12;
                int boxHeight = lines.length * (font.lineHeight + 1);
                graphics.fill(x - 3, y - 3, x + boxWidth + 3, y + boxHeight + 3, 0xF0100010);
                for (String line : lines) {
                    graphics.drawString(font, line, x, y, 0xFFFFFF);
                    y += font.lineHeight + 1;
                }
                return;
            }
        }
    }

    /** Called by the client tick through {@link #tick()}. */
    protected void containerTick() {
    }

    @Override
    public final void tick() {
        containerTick();
    }

    /** Closes the menu (both sides, through the player) and then the screen. */
    @Override
    public void onClose() {
        if (minecraft.player != null) {
            minecraft.player.closeContainer();
        }
        super.onClose();
    }

    @Override
    public void removed() {
        if (minecraft.player != null) {
            menu.removed(minecraft.player);
        }
    }

    @Override
    public T getMenu() {
        return menu;
    }
}
