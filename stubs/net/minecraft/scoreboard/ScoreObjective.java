// Stand-in for Minecraft's ScoreObjective; the scoreboard keeps its name.
package net.minecraft.scoreboard;

public class ScoreObjective {
}
