/*
 * Three urgency levels; their ordinals follow declaration order, DEFAULT 0, VERY_LOW 1, HIGHEST 2.
 */
package unnamed;

/**
 * How urgently the transport sends an event; PriorityMapper gives each its wire value.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
