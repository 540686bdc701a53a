/*
 * Keeps a goal row whose terms are solver variables held in ascending index order, each weighted
 * by the nine-entry coefficient vector stored on the variable itself. pickPivot scans those
 * vectors from entry 8 down to 0 to choose an entering variable. updateFromRow substitutes a pivot
 * row into the goal, adding terms, cancelling near-zero ones and finally dropping the pivot.
 * addVariable and removeVariable keep the inRow flag and the variable's row list in step with
 * membership. The shared cursor field is overwritten by most methods, so it only holds meaning
 * within a single call.
 */
package app.solver;

import java.util.Arrays;
import java.util.Comparator;

public class GoalRow extends Row {
    /**
     * The first count entries are kept sorted by variable index; grows by doubling from 128.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    public SolverVariable[] sortScratch = new SolverVariable[128];
    public int count = 0;
    public RowCursor cursor = new RowCursor(this);

    /**
     * Clears all nine coefficients before registering the variable in this row.
     */
    @Override
    public void initialize(SolverVariable variable) {
        this.cursor.variable = variable;
        Arrays.fill(variable.coefficients, 0.0f);
        variable.coefficients[variable.state] = 1.0f; // identity term
        addVariable(variable);
    }

    @Override
    public SolverVariable pickPivot(LinearSystem system, boolean[] excluded) {
        int result = -1;
        for (int i = 0; i < count; i++) {
            SolverVariable e = variables[i];
            if (excluded[e.index]) {
                continue;
            }
            cursor.variable = e;
            if (result == -1) {
                // the first non-zero coefficient from the top must be negative
                boolean isNegative = false;
                for (int j = 8; j >= 0; j--) {
                    float value = cursor.variable.coefficients[j];
                    if (value > 0f) {
                        break;
                    }
                    if (value < 0f) {
                        isNegative = true;
                        break;
                    }
                }
                if (isNegative) {
                    result = i;
                }
            } else {
                SolverVariable candidate = variables[result];
                // the first differing coefficient from the top decides
                boolean isSmaller = false;
                for (int j = 8; j >= 0; j--) {
                    float ve = candidate.coefficients[j];
                    float vr = cursor.variable.coefficients[j];
                    if (vr == ve) {
                        continue;
                    }
                    isSmaller = vr < ve;
                    break;
                }
                if (isSmaller) {
                    result = i;
                }
            }
        }
        if (result == -1) {
            return null;
        }
        return variables[result];
    }

    @Override
    public void updateFromRow(LinearSystem system, Row pivotRow, boolean swap) {
        SolverVariable pivot = pivotRow.variable;
        // A pivot row without a variable leaves the goal unchanged.
        if (pivot == null) {
            return;
        }
        Row.VariableList list = pivotRow.variables;
        int currentSize = list.size();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable v = list.getVariable(i);
            float value = list.getValue(i);
            cursor.variable = v;
            // new variables get added, existing ones are dropped once all coefficients are zero
            boolean remove = true;
            if (v.inRow) {
                for (int j = 0; j < 9; j++) {
                    cursor.variable.coefficients[j] += value * pivot.coefficients[j];
                    if (Math.abs(cursor.variable.coefficients[j]) < 0.0001f) {
                        cursor.variable.coefficients[j] = 0f;
                    } else {
                        remove = false;
                    }
                }
                // Example: an existing coefficient 1 with value -1 and pivot 1 cancels to 0, and
                // the term leaves the row once all nine entries are zero.
                if (remove) {
                    removeVariable(cursor.variable);
                }
                remove = false;
            } else {
                for (int j = 0; j < 9; j++) {
                    float vcoe = pivot.coefficients[j];
                    if (vcoe == 0f) {
                        cursor.variable.coefficients[j] = 0f;
                        continue;
                    }
                    float amount = vcoe * value;
                    if (Math.abs(amount) < 0.0001f) {
                        amount = 0f;
                    }
                    cursor.variable.coefficients[j] = amount;
                }
            }
            if (remove) {
                addVariable(v);
            }
            constant += pivotRow.constant * value;
        }
        // The pivot's own term is always dropped, because its row has been substituted in.
        removeVariable(pivot);
    }

    @Override
    public String toString() {
        String result = "";
        result += " goal -> (" + constant + ") : ";
        for (int i = 0; i < count; i++) {
            SolverVariable v = variables[i];
            cursor.variable = v;
            result += cursor + " ";
        }
        return result;
    }

    public GoalRow(Cache cache) {
        super(cache);
    }

    @Override
    public void clear() {
        count = 0;
        constant = 0f;
    }

    @Override
    public boolean isEmpty() {
        return count == 0;
    }

    /**
     * Appends first, then re-sorts through the scratch array only when the new index is below its
     * predecessor. Example: indices 2, 5, then adding 3 gives 2, 3, 5. The same variable is not
     * checked for and can be added twice.
     */
    public final void addVariable(SolverVariable v) {
        if (count + 1 > variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
            sortScratch = Arrays.copyOf(variables, variables.length * 2);
        }

        variables[count] = v;
        count++;
        if (count > 1 && variables[count - 2].index > v.index) {
            for (int i = 0; i < count; i++) {
                sortScratch[i] = variables[i];
            }
            Arrays.sort(sortScratch, 0, count, new Comparator() {
                @Override
                public int compare(Object o, Object o2) {
                    return ((SolverVariable) o).index - ((SolverVariable) o2).index;
                }
            });
            for (int i = 0; i < count; i++) {
                variables[i] = sortScratch[i];
            }
        }
        // addRow skips duplicates, so re-adding leaves the variable's row list unchanged.
        v.inRow = true;
        v.addRow(this);
    }

    /**
     * Shifts later entries left to keep the index order; an absent variable is ignored. Only inRow
     * is cleared, and the variable's row list is not touched.
     */
    public final void removeVariable(SolverVariable v) {
        for (int i = 0; i < count; i++) {
            if (variables[i] == v) {
                for (int j = i; j < count - 1; j++) {
                    variables[j] = variables[j + 1];
                }
                count--;
                v.inRow = false;
                return;
            }
        }
    }

    public class RowCursor {
        public SolverVariable variable;

        /**
         * The row argument is not stored; the cursor only carries the variable set by its callers.
         */
        public RowCursor(GoalRow row) {
        }

        @Override
        public String toString() {
            String result = "[ ";
            if (variable != null) {
                for (int i = 0; i < 9; i++) {
                    result += variable.coefficients[i] + " ";
                }
            }
            result += "] " + variable;
            return result;
        }
    }
}
