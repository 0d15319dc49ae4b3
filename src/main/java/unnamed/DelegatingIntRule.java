/*
 * Implements the four IntRule lookups by forwarding the field number to the matching RuleSet
 * method, so each result comes from the rule set argument alone.
 */
package unnamed;

/**
 * Answers every value query by passing the field straight to the given rule set.
 */
public abstract class DelegatingIntRule extends TagNode implements IntRule {

    /**
     * The DateRule argument goes unused here and in the three lookups below.
     */
    @Override
    public final int getMinValue(DateRule ruleGroup, RuleSet formatCustomization, int field) {
        return formatCustomization.minValue(field);
    }

    @Override
    public final int getMaxValue(DateRule ruleGroup, RuleSet formatCustomization, int field) {
        return formatCustomization.maxValue(field);
    }

    @Override
    public final int getLeapValue(DateRule ruleGroup, RuleSet formatCustomization, int field) {
        return formatCustomization.leapValue(field);
    }

    @Override
    public final int getDefaultValue(DateRule ruleGroup, RuleSet formatCustomization, int field) {
        return formatCustomization.defaultValue(field);
    }
}
