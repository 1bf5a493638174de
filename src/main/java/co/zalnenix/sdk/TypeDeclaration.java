package co.zalnenix.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeDeclaration {
	/** The column definitions. */
	public List<ColumnDefinition> columns;
	/**
	 * The table constraints.
	 */
	public List<TableConstraint> constraints;
	/**
	 * Creates a type declaration with no columns.
	 */
	public TypeDeclaration() {
		this(new ArrayList<ColumnDefinition>());
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		StringBuilder names = new StringBuilder();
		Iterator<ColumnDefinition> iterator = columns.iterator();
		while (iterator.hasNext()) {
			names.append(iterator.next().name);
			if (iterator.hasNext()) {
				names.append(", ");
			}
		}
		b.append(names + " {\n");
		for (TableConstraint tc: constraints) {
			b.append("\t" + tc + ";\n");
		}
		b.append("}\n");
		return b.toString();
	}
	/**
	 * Creates a type declaration with the given list of columns.
	 * @param columns the list of columns
	 */
	public TypeDeclaration(List<ColumnDefinition> columns) {
		this.columns = columns;
		this.constraints = new ArrayList<>();
	}
}
