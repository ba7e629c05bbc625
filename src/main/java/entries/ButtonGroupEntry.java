package entries;

import java.util.List;

import options.ButtonOptions;

/**
 * A feed entry offering the user a choice among options.
 */
public interface ButtonGroupEntry {
    List<ButtonOptions.Option> getOptions();

    /** Called once for the option the user taps. */
    void onOptionSelected(ButtonOptions.Option option);
}
