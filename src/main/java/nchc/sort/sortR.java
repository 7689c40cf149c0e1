/*
 * Writes each key once per value grouped under it, so duplicate input lines stay duplicated in the
 * sorted output.
 */
package nchc.sort;

import java.io.IOException;
import java.util.Iterator;

import org.apache.hadoop.io.NullWritable;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reducer;
import org.apache.hadoop.mapred.Reporter;

public class sortR extends MapReduceBase implements Reducer { 

	public void reduce(Object key, Iterator values, OutputCollector output,Reporter report) throws IOException {

		while (values.hasNext()) {
			// The NullWritable value carries nothing; it is read only so that the loop advances
			// once per occurrence.
			values.next();
			output.collect(key, NullWritable.get());
		}
	}

}
