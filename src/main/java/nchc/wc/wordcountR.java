/*
 * Sums the IntWritable counts grouped under each key and writes one total per key.
 */
package nchc.wc;

import java.io.IOException;
import java.util.Iterator;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reducer;
import org.apache.hadoop.mapred.Reporter;

public class wordcountR extends MapReduceBase  implements Reducer<Object,IntWritable,Object,IntWritable>{  

	public void reduce(Object key, Iterator<IntWritable> values, OutputCollector<Object,IntWritable> output, Reporter reporter
	) throws IOException {

		int ret =0;
		while (values.hasNext()){
			IntWritable v = values.next();
			// Adding partial totals gives the same result as adding raw counts, e.g. values 1, 2
			// and 3 yield 6, so the class can also serve as a combiner.
			ret += v.get();
		} 
		output.collect(key, new IntWritable(ret));
	}
}
