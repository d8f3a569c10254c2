// Stand-in for the Minecraft/Forge API, not the real one.
package net.minecraft.world.entity.ai.attributes;

/** A numeric attribute of living entities, named by its description id. */
public class Attribute {
    private final String descriptionId;

    public Attribute(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
