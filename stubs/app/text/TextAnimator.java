package app.text;

/**
 * Stand-in for the material library's text animation helper (not public there); no members are
 * used.
 */
public final class TextAnimator {
}
