// Stand-in for the ads SDK's JS engine state: a state code (-1 rejected, 0 pending, 1 resolved) and
// the resolved value.
package unnamed;

public class EngineState {
    public int state;
    public Object value;

    public int getState() {
        return state;
    }

    public void setValue(Object value) {
        this.value = value;
        this.state = 1;
    }
}
