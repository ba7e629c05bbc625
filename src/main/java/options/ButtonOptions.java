package options;

/**
 * The options a button group offers.
 */
public final class ButtonOptions {

    private ButtonOptions() {
    }

    /** One option: the label its button shows. */
    public static final class Option {
        private final String label;

        public Option(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
