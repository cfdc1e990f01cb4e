// Stand-in for the language runtime (not available here): an xml item, or a sequence of items.
package org.ballerinalang.jvm.values;

import java.util.List;
import java.util.stream.Collectors;

public class XMLValue {

    private final String text;
    private final List<XMLValue> items;

    /** One item, in its markup: "<a/>" is an element, "<!--c-->" a comment, "<?p?>" a processing instruction, else text. */
    public XMLValue(String text) {
        this.text = text;
        this.items = List.of(this);
    }

    public XMLValue(List<XMLValue> items) {
        this.text = items.stream().map(XMLValue::toString).collect(Collectors.joining());
        this.items = items;
    }

    /** The items of a sequence in order; an item is a sequence of itself. */
    public List<XMLValue> children() {
        return items;
    }

    public String getKind() {
        if (items.size() != 1 || items.get(0) != this) {
            return "sequence";
        }
        return text.startsWith("<!--") ? "comment" : text.startsWith("<?") ? "pi" : text.startsWith("<") ? "element" : "text";
    }

    @Override
    public String toString() {
        return text;
    }
}
