package app.solver;

import java.util.ArrayList;

/**
 * A row of the solver: variable = constant + sum of value * term. GoalRow keeps its terms in its
 * own arrays and overrides the row operations.
 */
public class Row {
    public SolverVariable variable;
    public float constant;
    public VariableList variables = new VariableList();

    public Row(Cache cache) {
    }

    public void initialize(SolverVariable variable) {
        clear();
        this.variable = variable;
    }

    /**
     * The term with the most negative value that is not excluded, or null.
     */
    public SolverVariable pickPivot(LinearSystem system, boolean[] excluded) {
        SolverVariable best = null;
        float bestValue = 0f;
        for (int i = 0; i < variables.size(); i++) {
            SolverVariable v = variables.getVariable(i);
            if (!excluded[v.index] && variables.getValue(i) < bestValue) {
                best = v;
                bestValue = variables.getValue(i);
            }
        }
        return best;
    }

    /**
     * Replaces the pivot row's variable in this row by that row's definition.
     */
    public void updateFromRow(LinearSystem system, Row pivotRow, boolean swap) {
        float value = variables.remove(pivotRow.variable);
        if (value == 0f) {
            return;
        }
        constant += pivotRow.constant * value;
        for (int i = 0; i < pivotRow.variables.size(); i++) {
            variables.add(pivotRow.variables.getVariable(i), pivotRow.variables.getValue(i) * value);
        }
    }

    /**
     * Folds a variable whose value is now fixed into the constant.
     */
    public void updateFromVariable(LinearSystem system, SolverVariable v, boolean swap) {
        constant += v.constantValue * variables.remove(v);
    }

    public void clear() {
        variable = null;
        constant = 0f;
        variables.terms.clear();
        variables.values.clear();
    }

    public boolean isEmpty() {
        return variable == null && constant == 0f && variables.size() == 0;
    }

    /**
     * The row's terms with their values, in the order added.
     */
    public static class VariableList {
        public final ArrayList<SolverVariable> terms = new ArrayList<>();
        public final ArrayList<Float> values = new ArrayList<>();

        public int size() {
            return terms.size();
        }

        public SolverVariable getVariable(int i) {
            return terms.get(i);
        }

        public float getValue(int i) {
            return values.get(i);
        }

        /**
         * Adds value to the variable's term; a term that sums to zero leaves the list.
         */
        public void add(SolverVariable v, float value) {
            int i = terms.indexOf(v);
            if (i < 0) {
                terms.add(v);
                values.add(value);
            } else if (values.get(i) + value == 0f) {
                remove(v);
            } else {
                values.set(i, values.get(i) + value);
            }
        }

        /**
         * Removes the variable's term and returns its value, 0 when absent.
         */
        public float remove(SolverVariable v) {
            int i = terms.indexOf(v);
            if (i < 0) {
                return 0f;
            }
            terms.remove(i);
            return values.remove(i);
        }
    }
}
