// Stand-in for the Minecraft/Forge API, not the real one.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of 2D transforms: translation and scale. */
public class PoseStack {
    public record Pose(float tx, float ty, float tz, float sx, float sy, float sz) {}

    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(0, 0, 0, 1, 1, 1));
    }

    public Pose last() {
        return poses.peek();
    }

    public void m_85836_() {
        poses.push(last());
    }

    public void m_85849_() {
        if (poses.size() == 1) throw new IllegalStateException("Pose stack underflow");
        poses.pop();
    }

    /**
     * Only offsets and scale factors are kept, while the game's PoseStack multiplies full 4x4
     * matrices, so nothing here models rotation.
     */
    public void m_252880_(float x, float y, float z) {
        Pose p = poses.pop();
        poses.push(new Pose(p.tx() + x * p.sx(), p.ty() + y * p.sy(), p.tz() + z * p.sz(), p.sx(), p.sy(), p.sz()));
    }

    public void m_85841_(float x, float y, float z) {
        Pose p = poses.pop();
        poses.push(new Pose(p.tx(), p.ty(), p.tz(), p.sx() * x, p.sy() * y, p.sz() * z));
    }
}
