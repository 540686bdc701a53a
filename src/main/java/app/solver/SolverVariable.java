/*
 * Represents a solver variable that records which rows reference it, carries a nine-entry
 * coefficient vector read by goal rows, and can be fixed to a constant value. Row membership is
 * tracked in a growable, duplicate-free array. applyValue and updateRows push changes to every
 * registered row and then forget all of them. reset returns the object to an unused state with
 * type 5 and index -1.
 */
package app.solver;

import java.util.Arrays;

public class SolverVariable implements Comparable {
    public static int nextId = 1;
    public int index = -1;
    public int lastIndex = -1;
    public int state = 0;
    public boolean isConstant = false;
    /**
     * Stores the weights that goal rows scan from entry 8 down to 0.
     */
    public float[] spareCoefficients = new float[9];
    public float[] coefficients = new float[9];
    public Row[] rowRefs = new Row[16];
    public int rowCount = 0;
    public boolean inRow;
    public int usage = 0;
    public int type;
    public float constantValue;

    @Override
    public int compareTo(Object o) {
        // Orders by index through subtraction, which matches the comparator used in
        // GoalRow.addVariable.
        return index - ((SolverVariable) o).index;
    }

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * Returns early when the row is already registered; otherwise appends, doubling the array from
     * 16 when full.
     */
    public final void addRow(Row row) {
        for (int i = 0; i < rowCount; i++) {
            if (rowRefs[i] == row) {
                return;
            }
        }
        if (rowCount < rowRefs.length) {
            rowRefs[rowCount] = row;
            rowCount++;
            return;
        }
        rowRefs = Arrays.copyOf(rowRefs, rowRefs.length * 2);
        rowRefs[rowCount] = row;
        rowCount++;
    }

    public final void removeRow(Row row) {
        int find = rowCount;
        for (int i = 0; i < find; i++) {
            if (rowRefs[i] == row) {
                int j = i;
                while (j < find - 1) {
                    rowRefs[j] = rowRefs[j + 1];
                    j++;
                }
                rowCount--;
                return;
            }
        }
    }

    public void reset() {
        type = 5;
        usage = 0;
        state = 0;
        index = -1;
        lastIndex = -1;
        constantValue = 0f;
        isConstant = false;
        int count = rowCount;
        for (int i = 0; i < count; i++) {
            rowRefs[i] = null;
        }
        rowCount = 0;
        inRow = false;
        Arrays.fill(coefficients, 0.0f);
    }

    /**
     * Marks the variable as a fixed constant and lets each row registered at the start of the call
     * update from it. rowCount then becomes 0, so no row stays registered.
     */
    public void applyValue(LinearSystem system, float val) {
        constantValue = val;
        isConstant = true;
        int length = rowCount;
        lastIndex = -1;
        for (int i = 0; i < length; i++) {
            rowRefs[i].updateFromVariable(system, this, false);
        }
        rowCount = 0;
    }

    /**
     * Passes the given row to each registered row's updateFromRow, then clears the registration
     * count in the same way as applyValue.
     */
    public final void updateRows(LinearSystem system, Row row) {
        int length = rowCount;
        for (int i = 0; i < length; i++) {
            rowRefs[i].updateFromRow(system, row, false);
        }
        rowCount = 0;
    }

    @Override
    public String toString() {
        String ts = "";
        ts +=  "" + index;
        return ts;
    }
}
