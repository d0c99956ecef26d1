/*
 * Integer entry field with a label: the widget draws the label in its top 12 pixels and delegates
 * typing, clicks, focus and layout to an EditBox placed below. Text is restricted to an optional
 * minus sign and digits, at most 4 characters. It only becomes a number in getIntValue, which
 * clamps to [min, max]. Losing focus writes that clamped number back into the box.
 */
package com.telvevex.redstoneflightcontrolset.utils.widget;

import com.google.common.base.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public class InputWidget extends LabeledWidget {
  private final EditBox editBox;
  private int min, max;

  public InputWidget(int x, int y, int width, int height, String label, Font font, int min, int max, int initialValue, Component tooltip) {
    super(x, y, width, height, label, font, tooltip);

    this.min = min;
    this.max = max;
    // The box starts 12 pixels below the widget top and takes the remaining height.
    editBox = new EditBox(font, x, y + 12, width, height - 12, Component.literal(label));
    editBox.setValue(String.valueOf(initialValue));
    // Also accepts empty text and a lone minus sign, which do not parse.
    editBox.setFilter(s -> s.matches("-?\\d*"));
    editBox.setMaxLength(4);
  }
  public InputWidget(String label, Font font, int min, int max, int initialValue, Component tooltip) {
    this(0, 0, 0, 0, label, font, min, max, initialValue, tooltip);
  }

  public int getIntValue() {
    try {
      int parsed = Integer.parseInt(editBox.getValue());
      // Example with min 0 and max 100: "250" reads as 100 and "-7" as 0.
      return Math.max(min, Math.min(max, parsed));
    } catch (NumberFormatException e) {
      // Empty text or "-" falls back to the midpoint with integer division: 0..100 gives 50, and
      // -5..0 gives -2.
      return (min + max) / 2;
    }
  }

  @Override
  public void setPosition(int x, int y) {
    super.setPosition(x, y);
    editBox.setX(x);
    editBox.setY(y + 12);
  }
  @Override
  public void setWidth(int width) {
    super.setWidth(width);
    editBox.setWidth(width);
  }
  @Override
  public void setHeight(int height) {
    super.setHeight(height);
    editBox.setHeight(height - 12);
  }

  @Override
  protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // label above, edit box below it
    graphics.drawString(font, label, getX(), getY(), 0xFFFFFF);
    editBox.render(graphics, mouseX, mouseY, partialTick);
  }

  @Override
  public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
    // Keys edit the text as typed; it is clamped when read, and rewritten when the box loses focus.
    return editBox.keyPressed(keyCode, scanCode, modifiers);
  }
  @Override
  public boolean charTyped(char codePoint, int modifiers) {
    return editBox.charTyped(codePoint, modifiers);
  }


  @Override
  public void setFocused(boolean focused) {
    // Leaving the box rewrites the text to its clamped value.
    if (!focused) setValue(getIntValue());
    // The value is rewritten before the focus flags change.
    super.setFocused(focused);
    editBox.setFocused(focused);
  }

  @Override
  public boolean isFocused() {
      // Focus is taken from the edit box, not from this widget's own flag.
      return editBox.isFocused();
  }
  @Override
  public boolean mouseClicked(double mouseX, double mouseY, int button) {
    return editBox.mouseClicked(mouseX, mouseY, button);
  }
  @Override
  public boolean mouseReleased(double mouseX, double mouseY, int button) {
    // Release goes to the base widget, not to the edit box.
    return super.mouseReleased(mouseX, mouseY, button);
  }

  /**
   * Replaces the digits-only filter; text that then fails to parse reads as the midpoint.
   */
  public void setFilter(Predicate<String> validator){
    editBox.setFilter(validator);
  }

  public void setMaxLength(int maxL){
    editBox.setMaxLength(maxL);
  }

  public void setValue(String val){
    editBox.setValue(val);
  }
  public void setValue(int val){
    editBox.setValue(Integer.toString(val));
  }
}
