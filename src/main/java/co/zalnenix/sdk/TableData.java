package co.zalnenix.sdk;

import java.util.ArrayList;
import java.util.List;

public class TableData {
    public RenderConfig header;
    public List<List<TableModel.Cell>> rows = new ArrayList<>();
    public List<TableModel.Column> columns;
    public String title;
    public TableData(RenderConfig header, List<List<TableModel.Cell>> rows, List<TableModel.Column> columns, String title){
        new ArrayList<>();
        this.header = header;
        this.rows = rows;
        this.columns = columns;
        this.title =title;
    }

    @Override
    public String toString(){
        return this.title;
    }

}
