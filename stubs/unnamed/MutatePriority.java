/*
 * Stand-in for Compose foundation's MutatePriority: the priority a scroll/drag mutation runs at;
 * a mutation cancels a running one of lower or equal priority. Other names: ri1.
 */
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
