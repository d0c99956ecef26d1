// Stand-in host API (stubs/, see README.md): written for this mod, not game or loader code.
package net.minecraft.world.entity.ai.attributes;

/** Stand-in for the host (Minecraft) API: a named entity attribute with a default value. */
public class Attribute {
    private final String id;
    private final double defaultValue;

    protected Attribute(String id, double defaultValue) {
        this.id = id;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return id;
    }
}
