/*
 * Joins every non-blank value for a key into one Text, one value per line, after a leading
 * newline.
 */
package nchc.grep;

import java.io.IOException;
import java.util.Iterator;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reducer;
import org.apache.hadoop.mapred.Reporter;

public class nchcgrepR extends MapReduceBase implements Reducer { 

	public void reduce(Object key, Iterator values, OutputCollector output, Reporter reporter
	) throws IOException {
		StringBuilder ret = new StringBuilder("\n");
		while (values.hasNext()) {
			String v = values.next().toString().trim();
			
			// Trimming lets this run on its own combined output: "\nA\nB\n" trims to "A\nB" and is
			// appended as "A\nB\n"; blank values are dropped.
			if (v.length() > 0) ret.append(v+"\n");
		}
		
		
		output.collect(key, new Text(ret.toString()));
	}

}
