/*
 * Base for controls drawn under a text label. It keeps the label string and font for subclasses
 * and uses the label as the widget message. It starts visible and active with the given tooltip.
 * By default it draws nothing and narrates nothing, so subclasses supply the rendering.
 */
package com.telvevex.redstoneflightcontrolset.utils.widget;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class LabeledWidget extends AbstractWidget {
  protected final String label;
  protected final Font font;
  
  public LabeledWidget(int x, int y, int width, int height, String label, Font font, Component tooltip) {
    super(x, y, width, height, Component.literal(label));
    this.label = label;
    this.font = font;
    this.visible = true;
    this.active = true;

    setTooltip(Tooltip.create(tooltip));
  }
  public LabeledWidget(String label, Font font, Component tooltip) {
    // Zero position and size; the widget is placed later through the position and size setters.
    this(0, 0, 0, 0, label, font, tooltip);
  }

  @Override
  protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // override this!
  }

  @Override
  protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
  }
}
