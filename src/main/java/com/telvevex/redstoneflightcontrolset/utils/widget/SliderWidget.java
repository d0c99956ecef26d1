/*
 * Integer slider with a label: the widget draws its label in the top 12 pixels and hands mouse
 * input and layout changes to an inner slider below it. The inner slider keeps both a 0..1 handle
 * position and the integer it stands for, converting between them in applyValue and setValue. It
 * can show a caller-supplied text for each integer instead of the number.
 */
package com.telvevex.redstoneflightcontrolset.utils.widget;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

public class SliderWidget extends LabeledWidget {
  private final SliderInternal slider;

  public SliderWidget(int x, int y, int width, int height, String label, Font font, int min, int max, int initialValue, Component tooltip) {
    super(x, y, width, height, label, font, tooltip);
    // The inner slider sits 12 pixels below the label and takes the remaining height.
    slider = new SliderInternal(x, y + 12, width, height - 12, min, max, initialValue);
  }

  public SliderWidget(String label, Font font, int min, int max, int initialValue, Component tooltip) {
    this(0, 0, 0, 0, label, font, min, max, initialValue, tooltip);
  }

  public int getIntValue() {
    return slider.getIntValue();
  }

  public void setValue(int value) {
    slider.setValue(value);
  }

  @Override
  public void setPosition(int x, int y) {
    super.setPosition(x, y);
    slider.setX(x);
    slider.setY(y + 12);
  }

  @Override
  public void setWidth(int width) {
    super.setWidth(width);
    slider.setWidth(width);
  }

  @Override
  public void setHeight(int height) {
    super.setHeight(height);
    slider.setHeight(height - 12);
  }

  @Override
  protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // label above, slider below it
    graphics.drawString(font, label, getX(), getY(), 0xFFFFFF);
    slider.render(graphics, mouseX, mouseY, partialTick);
  }

  @Override
  public boolean mouseClicked(double mouseX, double mouseY, int button) {
    return slider.mouseClicked(mouseX, mouseY, button);
  }

  @Override
  public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
    return slider.mouseDragged(mouseX, mouseY, button, dragX, dragY);
  }

  @Override
  public boolean mouseReleased(double mouseX, double mouseY, int button) {
    return slider.mouseReleased(mouseX, mouseY, button);
  }

  @Override
  public void onRelease(double mouseX, double mouseY) {
    slider.onRelease(mouseX, mouseY);
  }

  /**
   * Index 0 labels min, index 1 labels min + 1, and so on.
   */
  public void setReplacementMsg(Component[] rpc) {
    slider.setReplacementMsg(rpc);
  }

  private class SliderInternal extends AbstractSliderButton {
    private int intValue;
    private final int min;
    private final int max;
    private Component[] replacementMsg;

    public SliderInternal(int x, int y, int width, int height, int min, int max, int initial) {
      super(x, y, width, height, Component.empty(), (double) (initial - min) / (max - min));
      // Reversed bounds are swapped and equal bounds become -1..1, so max - min below is never
      // zero: bounds 10 and 0 give 0..10.
      if (max > min) {
        this.min = min;
        this.max = max;
      }
      else if (min > max) {
        this.min = max;
        this.max = min;
      } else {
        this.min = -1;
        this.max = 1;
      }
      // The handle is placed again from the ordered bounds.
      this.value = (double) (initial - this.min) / (this.max - this.min);
      this.intValue = initial;
      // One slot per integer value, all empty at first: 0..10 gives 11 slots.
      this.replacementMsg = new Component[this.max - this.min + 1];
      updateMessage();
    }

    protected void setReplacementMsg(Component[] replacements) {
      // Stored as given and not refreshed here; the new text shows after the next applyValue or
      // setValue.
      replacementMsg = replacements;
    }

    @Override
    protected void updateMessage() {
      int idx = intValue - min;
      // Falls back to the plain number when the slot is outside the array or null, which covers
      // arrays of any length.
      if (idx >= 0 && idx < replacementMsg.length && replacementMsg[idx] != null){
        setMessage(replacementMsg[idx]);
      } else {
        setMessage(Component.literal(String.valueOf(intValue)));
      }
    }

    @Override
    protected void applyValue() {
      // Rounds the handle to the nearest integer: with 0..10, a position of 0.46 gives 4.6, then
      // 5.
      intValue = (int) Math.round(this.value * (max - min) + min);
      intValue = Math.clamp(intValue, min, max);
      updateMessage();
    }

    public int getIntValue() {
      return intValue;
    }

    public void setValue(int v) {
      // Out-of-range values are clamped and the handle moved to match: setValue(15) on 0..10
      // stores 10 and position 1.0.
      intValue = Math.clamp(v, min, max);
      this.value = (double) (intValue - min) / (max - min);
      updateMessage();
    }
  }
}
