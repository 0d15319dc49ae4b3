package unnamed;

/**
 * TextInputCommand: what a text input service is asked to do next.
 */
public enum ko3 {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
