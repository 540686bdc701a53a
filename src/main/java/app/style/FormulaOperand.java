/*
 * Base type for formula operands built from parse nodes. fromParseNode turns node types 17 and 18
 * into a RefOperand and type 35 into a NameOperand. Subclasses supply the values and the type
 * checks. flushCache stores the raw bits while a caching holder is attached, then clears the
 * holder.
 */
package app.style;

public abstract class FormulaOperand
{
    public OperandHolder holder;
    /**
     * Stays zero until flushCache runs with a holder whose shouldCache returns true.
     */
    public long cachedBits = 0;

    public static FormulaOperand fromParseNode(final ScopeKey node)
    {
        switch (node.getNodeType())
        {
            case 17:
            case 18:
                final RefNode ChartShape = (RefNode)node;
                // The second argument is 0 only when refType is exactly 1; every other refType
                // gives 1.
                if (ChartShape.refType != 1)
                {
                    return new RefOperand(ChartShape, 1);
                }
                return new RefOperand(ChartShape, 0);
            case 35:
                return new NameOperand((NameNode)node);
            default:
                // Any node type other than 17, 18 or 35 ends here.
                throw new IllegalStateException("Unexpected node type.");
        }
    }

    public abstract ScopeKey getParseNode();

    public abstract double getNumber();

    public abstract double getNumericValue();

    public abstract boolean getValue();

    public abstract String getText();

    public abstract String getSheetName();

    public abstract String getFormulaText();

    public abstract int getType();

    public abstract void setHolder(final OperandHolder holder);

    public abstract boolean isMissing();

    public abstract boolean isRange();

    public abstract boolean isNumeric();

    public abstract boolean isError();

    public abstract boolean isBlank();

    public abstract boolean isText();

    public abstract boolean isBool();

    public abstract boolean isArrayRef();

    public abstract long getRawBits();

    /**
     * These three flags default to false, and subclasses override them.
     */
    public boolean isArrayFormula()
    {
        return false;
    }

    public boolean isShared()
    {
        return false;
    }

    public boolean isNamed()
    {
        return false;
    }

    public static boolean isRefNode(final RefNode ChartShape)
    {
        // The && stops type 17 nodes from reaching the isReference test.
        return ChartShape.getNodeType() == 18 && ChartShape.isReference();
    }

    // Caches the raw value while the holder allows it, then detaches the holder.
    public final void flushCache()
    {
        final HolderBase holder = this.holder;
        if (holder != null && holder.shouldCache())
        {
            this.cachedBits = this.getRawBits();
            final Class<RefNode> clazz = RefNode.class;
            final ScopeKey parseNode = this.getParseNode();
            // Any parse node that is not a RefNode gives null here, so the repacking below is
            // skipped.
            final RefNode ChartShape = clazz.isInstance(parseNode) ? (RefNode)parseNode : null;
            // Repacking needs all of these: the parse node is a RefNode, it has an adjustment, and
            // its dx is nonzero. The new bits pair PackedFloats.first of the cached bits with the
            // low 32 bits read as a float.
            if (ChartShape != null && ChartShape.hasAdjustment() && NodeMetrics.dx(this.getParseNode()) != 0.0f)
            {
                this.cachedBits = util.PackedFloats.pack(util.PackedFloats.first(this.cachedBits), Float.intBitsToFloat((int)this.cachedBits));
            }
        }
        // This runs even when caching was skipped. After any call the holder is null, so a later
        // call caches nothing until a new holder is set.
        this.holder = null;
    }
}
