/*
 * Three faces, one per constant; each OnboardingStep names one as its face.
 */
package app.ui.settings;

/** The mascot's face in the onboarding tour (DialogActionLambda kind 11): mascot_default, mascot_talk, mascot_wink. */
public enum InteractionMode {
    DEFAULT, TALK, WINK
}
