package app.style;

import java.util.ArrayList;

import model.ChartGroupShape;

/** Stand-in for the document model's list table: lists, list overrides and picture bullets. */
public class ListTable
{
    public final ArrayList<ListEntry> lists = new ArrayList<>();
    public final ArrayList<ListOverride> overrides = new ArrayList<>();
    public final ArrayList<ChartGroupShape> pictures = new ArrayList<>();

    /** One more than the highest list id. */
    public int nextId()
    {
        int id = 0;
        for (ListEntry list : lists) id = Math.max(id, list.id);
        return id + 1;
    }

    public int getListCount() { return lists.size(); }

    public ListEntry getList(int index) { return lists.get(index); }

    public int getCount() { return overrides.size(); }

    public ListOverride getOverride(int index) { return overrides.get(index); }

    public int getPictureCount() { return pictures.size(); }

    public ChartGroupShape getPicture(int index) { return pictures.get(index); }
}
